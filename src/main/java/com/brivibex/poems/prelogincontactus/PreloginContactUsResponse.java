/*
 * Adds no fields or methods, so it carries only what BaseResponse defines.
 */
package com.brivibex.poems.prelogincontactus;

import com.brivibex.json.BaseResponse;

public class PreloginContactUsResponse extends BaseResponse {
}
