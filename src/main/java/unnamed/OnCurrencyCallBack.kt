/*
 * Callback pairing a refresh request with delivery of a result of type T.
 */
package unnamed

interface OnCurrencyCallBack<T> {
    fun refresh()
    fun callBack(list:T)
}
