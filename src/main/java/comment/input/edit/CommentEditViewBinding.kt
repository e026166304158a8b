/*
 * Binding adapter that passes the textAttrChanged inverse listener to CommentEditView for two-way
 * text binding.
 */
package comment.input.edit

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import fm.awa.liverpool.ui.comment.input.CommentEditView

@BindingAdapter("textAttrChanged")
fun CommentEditView.bindInverseBindingListener(listener: InverseBindingListener?) {
    setInverseBindingListener(listener)
}
