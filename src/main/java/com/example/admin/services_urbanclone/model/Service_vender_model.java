/*
 * Holds a success flag and the providers found for a category. Each provider has an id, names,
 * hourly pay, address, postcode and an image value, all exposed through getters only.
 */
package com.example.admin.services_urbanclone.model;

import java.util.List;

/**
 * The answer of service-provider/search-serviceprovider.php: the providers of one category.
 */
public class Service_vender_model {
    private boolean status;
    private List<ServiceproviderBean> serviceprovider;

    public boolean isStatus() {
        return status;
    }

    public List<ServiceproviderBean> getServiceprovider() {
        return serviceprovider;
    }

    public static class ServiceproviderBean {
        private String service_provider_id;
        /**
         * First and last name arrive as separate values, so a display name has to join them.
         */
        private String first_name;
        private String last_name;
        /**
         * Hourly pay is text, so working out the cost of several hours means parsing it first.
         */
        private String hourly_pay;
        private String address;
        private String postcode;
        /**
         * profile_image is only a String; turning it into a picture is up to the caller.
         */
        private String profile_image;

        public String getService_provider_id() {
            return service_provider_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getHourly_pay() {
            return hourly_pay;
        }

        public String getAddress() {
            return address;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getProfile_image() {
            return profile_image;
        }
    }
}
