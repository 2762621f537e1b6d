/*
 * Holds the list of service categories, each with an id, a name and an icon value. Unlike the
 * other answers, it has no status flag.
 */
package com.example.admin.services_urbanclone.model;

import java.util.List;

/**
 * The answer of customer/category.php: the service categories.
 */
public class catogery_model {
    private List<CategoryBean> category;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public static class CategoryBean {
        /**
         * The id is text, so compare it with equals rather than ==.
         */
        private String category_id;
        private String category_name;
        private String category_icons;

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCategory_icons() {
            return category_icons;
        }
    }
}
