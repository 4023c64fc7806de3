/*
 * Stand-in for the analytics SDK's configuration (com.yandex.metrica). The served SDK rejects the
 * placeholder key and its servers can't be reached here: this keeps the key it is built with, and
 * only the members that MyApp calls.
 */
package com.yandex.metrica;

public final class YandexMetricaConfig {
    public final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
