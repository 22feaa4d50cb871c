/*
 * The task types that depend on a release task.
 */
package net.jalnefen.gradle.release.annotation

import java.lang.annotation.*

import net.jalnefen.gradle.release.tasks.TaskType

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@interface Dependents {
  TaskType[] value()
}
