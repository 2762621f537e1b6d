/*
 * Stand-in for the Stripe Android SDK (card payments, a billing service that is not rebuilt here):
 * createToken declines every card, unless a test's own call to approveCardsForTest(true) has set
 * it to approve; an approved card gets a fresh token id. The answer comes on the main thread.
 */
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.UUID;

public class Stripe {
    private static boolean approveCards;

    public Stripe(Context context) {
    }

    /** For tests only: whether cards are approved from now on. */
    public static void approveCardsForTest(boolean approve) {
        approveCards = approve;
    }

    public void createToken(Card card, final TokenCallback callback) {
        final boolean approved = approveCards;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (approved) {
                    callback.onSuccess(new Token("tok_" + UUID.randomUUID().toString().replace("-", "")));
                } else {
                    callback.onError(new Exception("Your card was declined."));
                }
            }
        });
    }
}
