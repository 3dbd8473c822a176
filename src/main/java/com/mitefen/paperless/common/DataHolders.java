/*
 * Groups small event classes posted over EventBus; most carry no data and are told apart by type
 * alone, while LongHolder and StringHolder each carry one public value set in the constructor.
 */
package com.mitefen.paperless.common;

/**
 * EventBus events.
 */
public class DataHolders {

    /**
     * The session has expired; HomeActivity shows the re-login dialog.
     */
    public static class Placeholder {
    }

    /**
     * Polling interval in milliseconds for the QR login.
     */
    public static class LongHolder {
        /**
         * Public and mutable, so a subscriber sees whatever value the poster last stored.
         */
        public long value;

        public LongHolder(long value) {
            this.value = value;
        }
    }

    /**
     * Stops the QR login polling.
     */
    public static class Dummy {
    }

    /**
     * A login succeeded.
     */
    public static class Sentinel {
    }

    public static class StringHolder {
        public String value;

        public StringHolder(String value) {
            this.value = value;
        }
    }
}
