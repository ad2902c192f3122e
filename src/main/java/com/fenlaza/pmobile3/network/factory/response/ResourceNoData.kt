/*
 * An Error case that carries an Int img value with its NoDataException, which is also passed up as
 * the error.
 */
package com.fenlaza.pmobile3.network.factory.response

import com.fenlaza.pmobile3.network.exception.NoDataException

data class ResourceNoData(val img: Int, val throwable: NoDataException) :
    Resource.Error(throwable)
