/*
 * Adds no members; all its state and behaviour come from BaseResponse.
 */
package com.brivibex.poems.changepassword;

import com.brivibex.json.BaseResponse;

public class ChangePasswordResponse extends BaseResponse {
}
