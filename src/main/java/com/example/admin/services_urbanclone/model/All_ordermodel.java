/*
 * Holds a success flag and the list of finished orders from the completed-orders answer.
 * Progress_orderlist's order type extends CustomerorderBean and adds the provider's mobile number.
 */
package com.example.admin.services_urbanclone.model;

import java.util.List;

/**
 * The answer of customer/customer-order-fetch-complete.php: the customer's finished orders.
 */
public class All_ordermodel {
    private boolean status;
    /**
     * Each entry is one order; the class has no setters, so this code only reads its values.
     */
    private List<CustomerorderBean> customerorder;

    public boolean isStatus() {
        return status;
    }

    public List<CustomerorderBean> getCustomerorder() {
        return customerorder;
    }

    /**
     * Every value is a String, including hours and amount, so callers must parse them before doing
     * arithmetic.
     */
    public static class CustomerorderBean {
        private String order_id;
        private String service_provider_id;
        private String order_number;
        private String posted_date;
        private String serviceprovider_name;
        private String number_of_hours;
        private String total_amount;
        /**
         * status and customer_status are separate values, each with its own getter.
         */
        private String status;
        private String customer_status;

        public String getOrder_id() {
            return order_id;
        }

        public String getService_provider_id() {
            return service_provider_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getPosted_date() {
            return posted_date;
        }

        public String getServiceprovider_name() {
            return serviceprovider_name;
        }

        public String getNumber_of_hours() {
            return number_of_hours;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getStatus() {
            return status;
        }

        public String getCustomer_status() {
            return customer_status;
        }
    }
}
