/*
 * Asks the view model to delete the warning rule with the activity's data id; data must be
 * non-null.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

class NewAddLossShutActivityInitListener121(private val activity: NewAddLossShutActivity): () -> Unit {
    override fun invoke() {
        activity.mViewModel.warningRuleDelete(activity.data!!.id)
    }
}
