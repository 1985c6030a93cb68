/*
 * Declares the member-injection entry point for EitvApplication, which the singleton component
 * SingletonC implements.
 */
package com.jalverex.eitv;

public interface EitvApplication_GeneratedInjector {

  void injectEitvApplication(EitvApplication eitvApplication);
}
