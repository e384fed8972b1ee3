/*
 * Immutable order input from the game; OrderParam wraps one and forwards these getters, so these
 * values are what every channel sees.
 */
package com.ss.unifysdk.common.cp.bean;

/**
 * The game's order: its own order id, the amount in fen, and the product.
 */
public class PayParam {
    private final String cpOrderId;
    /**
     * In fen, so 600 is 6.00 yuan; VivoSdkTest expects it sent on as the string "600".
     */
    private final int amount;
    private final String productName;
    private final String productDesc;

    public PayParam(String cpOrderId, int amount, String productName, String productDesc) {
        this.cpOrderId = cpOrderId;
        this.amount = amount;
        this.productName = productName;
        this.productDesc = productDesc;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public int getAmount() {
        return amount;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }
}
