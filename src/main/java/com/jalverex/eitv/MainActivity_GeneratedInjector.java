/*
 * Declares the member-injection entry point for MainActivity, which ActivityC implements.
 */
package com.jalverex.eitv;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
