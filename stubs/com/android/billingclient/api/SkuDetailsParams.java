// Stand-in for Google Play Billing's SkuDetailsParams (not served here): which products a details query asks for.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    private SkuDetailsParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setSkusList(List<String> skusList) {
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams();
        }
    }
}
