package app.recycler.binder

import androidx.recyclerview.widget.DiffUtil
import kotlin.properties.ReadWriteProperty

/**
 * The short names binders use for ItemBinder2's delegated properties: the list forms diff each
 * new list against the last one and send range notifications (listItemProperty), the value forms
 * rebind through onBindPropertyChanged (observeValue).
 */
fun <T : Any> ItemBinder2.observeList(
    initialList: List<T>?,
    itemDiffCallback: DiffUtil.ItemCallback<T>,
    detectMoves: Boolean = false
): ReadWriteProperty<ItemBinder2, List<T>?> = listItemProperty(initialList, itemDiffCallback, detectMoves)

fun <T : Any> ItemBinder2.observeDiffList(
    initialList: List<T>?,
    itemDiffCallback: DiffUtil.ItemCallback<T>,
    detectMoves: Boolean = false
): ReadWriteProperty<ItemBinder2, List<T>?> = listItemProperty(initialList, itemDiffCallback, detectMoves)

fun <T : Any> ItemBinder2.bindProperty(
    initialList: List<T>?,
    itemCallback: DiffUtil.ItemCallback<T>
): ReadWriteProperty<ItemBinder2, List<T>?> = listItemProperty(initialList, itemCallback)

fun <T> ItemBinder2.bindProperty(initialValue: T): ReadWriteProperty<ItemBinder2, T> = observeValue(initialValue)

fun <T> ItemBinder2.observeNullable(initialValue: T?): ReadWriteProperty<ItemBinder2, T?> = observeValue(initialValue)
