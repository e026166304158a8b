/*
 * Stores a WidgetLogSink in the provider's searchWidgetViewModel field, which must be public
 * because the provider's class is in another package.
 */
package app.search.widget.injector;

import fm.awa.liverpool.ui.search.widget.SearchWidgetProvider;

public final class SearchWidgetProviderInjector {
   public static void setWidgetProviderBinder(SearchWidgetProvider provider, WidgetLogSink logSink) {
      provider.searchWidgetViewModel = logSink;
   }
}
