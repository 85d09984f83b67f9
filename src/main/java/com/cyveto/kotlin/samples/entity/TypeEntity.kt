package com.cyveto.kotlin.samples.entity

/**
 * 配音评分系数请求: only the shared session values of BaseEntity are sent; the caller picks the
 * factor group (a/e/p) from the reply.
 */
class TypeEntity : BaseEntity()
