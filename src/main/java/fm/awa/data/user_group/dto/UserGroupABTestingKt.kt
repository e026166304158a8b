/*
 * Lets callers ask a UserGroups for the Result of one A/B test.
 */
@file:JvmName("UserGroupABTestingKt")

package fm.awa.data.user_group.dto

fun UserGroups.getABTestingResult(testing: UserGroupABTesting) = testing.getResult(this)
