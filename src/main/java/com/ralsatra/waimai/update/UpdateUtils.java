/*
 * Declares a final class with no members; it adds no behavior and cannot be subclassed.
 */
package com.ralsatra.waimai.update;

public final class UpdateUtils {
}
