/*
 * Removes one row from the list in NewAddLossShutActivity and redraws its adapter with no more
 * than three rows, showing the expand control only when more rows remain.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import android.view.View

class TitokRemoveListener(private val activity: NewAddLossShutActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The activity's list and the adapter each drop the position; any exception, such as an
        // out-of-range position, is printed and stops the update partway.
        try {
            activity.mTitokDataList.removeAt(position)

            activity.mTitokAdapter.removeAt(position)
            activity.mTitokAdapter.notifyItemRemoved(position)
            // Only the first three entries are shown until the list is expanded
            if (activity.mTitokDataList.size > 3) {
                activity.mTitokAdapter.setList(activity.mTitokDataList.subList(0, 3))
                activity.mTitokAdapter.notifyDataSetChanged()

                activity.binding.tvTitokExpend.visibility = View.VISIBLE
            } else {

                activity.mTitokAdapter.setList(activity.mTitokDataList)
                activity.mTitokAdapter.notifyDataSetChanged()

                activity.binding.tvTitokExpend.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
