/*
 * Treats two photo items as having the same content when their image URLs match; item identity
 * checks come from ListDiffCallback.
 */
package app.report.form2

import app.ui.base.ListDiffCallback

class ItemDiffCallback(
    private val oldItems: MutableList<ReportPhotoModelItem>,
    private val newItems: MutableList<ReportPhotoModelItem>
) : ListDiffCallback<ReportPhotoModelItem>(oldItems, newItems) {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].imageUrl.contentEquals(newItems[newItemPosition].imageUrl)
    }
}
