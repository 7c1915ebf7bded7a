/*
 * Base activity that builds a typed data binding for the layout passed to its constructor, then
 * hands setup to two subclass hooks. Because binding is assigned before either hook runs, both
 * hooks may use it freely.
 */
package com.albevex.pica.base

import android.app.Activity
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Binds [layoutId] as the content view, then calls initView() and initData().
 */
abstract class EngineActivity<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : AppCompatActivity() {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        initView()
        initData()
    }

    fun requireActivity(): Activity = this

    abstract fun initView()

    abstract fun initData()
}
