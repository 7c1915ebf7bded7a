package com.albevex.pica.base

import androidx.lifecycle.ViewModel

/** Type of the binding variable "m" in every layout. */
open class BaseViewModel : ViewModel()
