/* Part of the Stripe stand-in (see Stripe): the token of an approved card. */
package com.stripe.android.model;

public class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
