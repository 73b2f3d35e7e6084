/*
 * Declares an empty public class in the app package with no members.
 */
package com.altemex.mall;

public class DataBindingInfo {
}
