package com.solmeren.merchant.api.request;

/**
 * 请求基类
 */
public class BaseRequest {

}
