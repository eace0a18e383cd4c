package com.sybebex.certifyalert;

// Empty marker class.
@SuppressWarnings("unused")
public class DataBindingTriggerClass{}
