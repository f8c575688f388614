package com.melvitix.tools.base

/**
 * Base of the repositories that a BaseViewModel returns from getRepository().
 */
abstract class BindingModel
