/*
 * Holds one process-wide AppComponent that the Builder assembles and setInstance publishes.
 * getInstance returns null until setInstance has run. Any Builder setter that is never called
 * leaves its field null, and only the EventBus is kept on the built component, as baseComponent.
 */
package com.taldeza.va;

import com.taldeza.va.base.events.EventBus;

public class AppComponent {
    private static AppComponent instance;
    public final EventBus baseComponent;

    public static AppComponent getInstance() {
        return instance;
    }

    public static void setInstance(AppComponent appComponent) {
        instance = appComponent;
    }

    private AppComponent(Builder builder) {
        baseComponent = builder.baseComponent;
        AppPreferences preferences = builder.preferences;
    }

    public static class Builder {
        private EventBus baseComponent;
        private AppPreferences preferences;

        public AppComponent build() {
            return new AppComponent(this);
        }

        public Builder setPreferences(AppPreferences preferences) {
            this.preferences = preferences;
            return this;
        }

        public Builder setBaseComponent(EventBus baseComponent) {
            this.baseComponent = baseComponent;
            return this;
        }
    }


}
