package com.quamera.enets.utils;

/**
 * Stands in for the part of the eNETS payment SDK (com.quamera.enets) that is not in the project:
 * the payment service kinds, keyed by the payment service id the gateway sends.
 */
public enum PaymentType {
    CC("1"),
    CC_AMEX("4"),
    DD("2"),
    NETSPAY("3"),
    UNKNOWN("");

    private final String serviceId;

    PaymentType(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public static PaymentType getPaymentType(String serviceId) {
        for (PaymentType type : values()) {
            if (type != UNKNOWN && type.serviceId.equals(serviceId)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
