package com.example.admin.services_urbanclone.model;

import java.util.List;

/**
 * The answer of customer/customer-order-fetch.php: the customer's open orders.
 */
public class Progress_orderlist {
    private boolean status;
    private List<CustomerorderBean> customerorder;

    public boolean isStatus() {
        return status;
    }

    public List<CustomerorderBean> getCustomerorder() {
        return customerorder;
    }

    /** An open order, with the provider's number to call. */
    public static class CustomerorderBean extends All_ordermodel.CustomerorderBean {
        private String mobile_number;

        public String getMobile_number() {
            return mobile_number;
        }
    }
}
