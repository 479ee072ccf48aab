/*
 * Empty class with no fields or methods, holding no state or behaviour.
 */
package com.pribevel.wechatrestore.ui;

public class DataBindingInfo {}
