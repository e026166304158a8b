/*
 * Describes what the comment input screen is working on: a new comment on a target, a new reply to
 * a comment, or an edit of an existing comment or reply. Each of the four leaf classes implements
 * Parcelable by hand with its own CREATOR, writing its single field and reading it back in the
 * same form. That lets it travel inside CommentInputBundle, which stores it with writeParcelable.
 * The sealed hierarchy lets callers handle each case exhaustively in a when expression.
 */
package fm.awa.liverpool.ui.comment.input

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.comment.dto.CommentTarget

sealed class CommentInputType : Parcelable {

    sealed class AddNew : CommentInputType() {

        /**
         * The target is stored as a nested parcelable, so reading it needs a class loader that can
         * find CommentTarget.
         */
        data class Comment(val target: CommentTarget) : AddNew() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
                    override fun createFromParcel(parcel: Parcel): Comment {
                        // A null target in the parcel throws here through !! instead of producing
                        // a Comment without a target.
                        return Comment(parcel.readParcelable(Comment::class.java.classLoader)!!)
                    }

                    override fun newArray(size: Int): Array<Comment?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(target, flags)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        /**
         * Holds only the id of the comment being replied to, written as a plain string.
         */
        data class Reply(val targetCommentId: String) : AddNew() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Reply> = object : Parcelable.Creator<Reply> {
                    override fun createFromParcel(parcel: Parcel): Reply {
                        // !! turns a null string in the parcel into a NullPointerException rather
                        // than a Reply with a missing id.
                        return Reply(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Reply?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(targetCommentId)
            }

            override fun describeContents(): Int {
                return 0
            }
        }
    }

    sealed class Edit : CommentInputType() {

        /**
         * Edit cases carry only the id of the existing item; Comment and Reply here share names
         * with the AddNew cases but are separate classes with separate CREATORs.
         */
        data class Comment(val commentId: String) : Edit() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
                    override fun createFromParcel(parcel: Parcel): Comment {
                        return Comment(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Comment?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(commentId)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        /**
         * Identifies the reply being edited by its id, parcelled as a single string.
         */
        data class Reply(val replyId: String) : Edit() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Reply> = object : Parcelable.Creator<Reply> {
                    override fun createFromParcel(parcel: Parcel): Reply {
                        return Reply(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Reply?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(replyId)
            }

            override fun describeContents(): Int {
                return 0
            }
        }
    }
}
