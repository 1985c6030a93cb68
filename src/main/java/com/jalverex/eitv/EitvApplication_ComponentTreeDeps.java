/*
 * Declares an empty final class with no members or behavior of its own.
 */
package com.jalverex.eitv;

public final class EitvApplication_ComponentTreeDeps {
}
