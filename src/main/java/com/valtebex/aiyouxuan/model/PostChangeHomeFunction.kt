/*
 * Wraps the home list of FunctionModel entries in one value.
 */
package com.valtebex.aiyouxuan.model

data class PostChangeHomeFunction(
        val home: List<FunctionModel>
)
