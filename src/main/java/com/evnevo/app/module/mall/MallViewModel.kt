package com.evnevo.app.module.mall

import com.evnevo.app.base.AppBaseViewModel

/**
 * The mall tab's binding model; the tab itself opens the shop in the browser, so nothing loads.
 */
class MallViewModel : AppBaseViewModel()
