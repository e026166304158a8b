package app.player.binder.x1

import fm.awa.liverpool.ui.subscription.SubscriptionAppealView

/**
 * Each setter passes null straight through to the view property.
 */
fun SubscriptionAppealView.setAppealBackgroundType(backgroundType: SubscriptionAppealView.BackgroundType?) {
    this.backgroundType = backgroundType
}

fun SubscriptionAppealView.setAppealSubTitle(subTitle: String?) {
    this.subTitle = subTitle
}

fun SubscriptionAppealView.setAppealTitle(title: String?) {
    this.title = title
}
