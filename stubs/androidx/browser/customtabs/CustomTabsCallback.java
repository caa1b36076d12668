// Stand-in for androidx.browser's CustomTabsCallback (androidx.browser is not served here): the
// stand-in client sends it no navigation events.
package androidx.browser.customtabs;

public class CustomTabsCallback {
}
