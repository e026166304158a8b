/*
 * Action-click listener type that the share component accepts and that the dialog's listener
 * extends.
 */
package app.share.action

interface ShareActionListener : ShareActionListModel.ShareActionClickListener
