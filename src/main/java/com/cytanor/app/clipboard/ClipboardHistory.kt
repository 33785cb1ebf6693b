package com.cytanor.app.clipboard

// The clipboard history store under the name the merged coroutines (MultiStateCoroutine) give it; its members
// under those names are in unnamed/ClipboardHistoryMembers.kt.
typealias ClipboardHistory = ClipHistoryStore
