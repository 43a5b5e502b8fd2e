package com.mivodor.Calculator

/**
 * The type of CalculatorActivity.classALL. Nothing in the calculator reads or fills that property
 * (the savings are computed straight into the labels by getSavingCount), so the type has no
 * members.
 */
class CalculatedBenefit
