/*
 * Response that holds the top-level module list, each entry a SubModules tree.
 */
package com.fenlaza.pmobile3.model.b2b

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class ModuleConfigModel(
        val modules: List<SubModules>
) : BaseResponseModel()
