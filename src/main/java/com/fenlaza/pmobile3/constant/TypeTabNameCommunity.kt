/*
 * Community screen tab names: follow, ideas, education, community and group.
 */
package com.fenlaza.pmobile3.constant

enum class TypeTabNameCommunity { FOLLOW,IDEAS,EDUCATION,COMMUNITY,GROUP}
