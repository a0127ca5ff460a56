// Stand-in for the payment providers behind the order pay screen (Alipay, WeChat Pay, PayPal,
// Stripe) and the server that confirms an order's payment, which no registry serves: it takes no
// payment, and every order stays unpaid.
package com.payment;

public final class BillingClient {

    private BillingClient() {
    }

    /** Would take the order's payment by the method ("alipay", "wechat", "paypal", "stripe"). */
    public static boolean pay(String method) {
        return false;
    }

    /** Would ask whether the order has been paid. */
    public static boolean isPaid() {
        return false;
    }
}
