/*
 * Holds a success flag and one provider's reviews, each made of a customer name, a rating and a
 * comment, with getters only.
 */
package com.example.admin.services_urbanclone.model;

import java.util.List;

/**
 * The answer of service-provider/view_rating.php: the reviews of one provider.
 */
public class Ratingshow_model {
    private boolean status;
    private List<ViewRatingBean> view_rating;

    public boolean isStatus() {
        return status;
    }

    public List<ViewRatingBean> getView_rating() {
        return view_rating;
    }

    public static class ViewRatingBean {
        private String customer_name;
        /**
         * The rating is kept as a String, so any numeric display or star count has to parse it
         * first.
         */
        private String rating;
        private String customer_comment;

        public String getCustomer_name() {
            return customer_name;
        }

        public String getRating() {
            return rating;
        }

        public String getCustomer_comment() {
            return customer_comment;
        }
    }
}
