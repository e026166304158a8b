/*
 * Top-level extensions that pass nullable values straight to SubscriptionAppealView setters;
 * JvmName makes Java see them as static methods of SubscriptionAppealViewKt.
 */
@file:JvmName("SubscriptionAppealViewKt")

package app.player.binder.x1

import fm.awa.liverpool.ui.subscription.SubscriptionAppealView

fun SubscriptionAppealView.setAppealBackgroundType(backgroundType: SubscriptionAppealView.BackgroundType?) {
    this.setBackgroundType(backgroundType)
}

fun SubscriptionAppealView.setAppealSubTitle(subTitle: String?) {
    this.setSubTitle(subTitle)
}

fun SubscriptionAppealView.setAppealTitle(title: String?) {
    this.setTitle(title)
}
