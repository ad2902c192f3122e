/*
 * Response type that adds nothing to BaseResponse; it only gives a distinct type name.
 */
package com.brivibex.poems.withdrawcdforder;

import com.brivibex.json.BaseResponse;

public class WithDrawCDFOrderResponseResponse extends BaseResponse {}
