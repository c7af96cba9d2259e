/*
 * Data class pairing a string-keyed map of VIP lists with a list of UserGradePackage values.
 */
package com.valtebex.aiyouxuan.model

import java.util.HashMap

data class MemberInfoModel(
    val item_package: HashMap<String, List<VIP>>,
    val user_grade_packages: List<UserGradePackage>
)
