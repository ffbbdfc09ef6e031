package com.tormenex.base.appdatastruct;

// 资源树节点基本信息结构定义
public class CDStruResourceTree {
}
