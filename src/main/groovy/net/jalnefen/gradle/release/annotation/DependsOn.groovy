/*
 * The task types that a release task depends on.
 */
package net.jalnefen.gradle.release.annotation

import java.lang.annotation.*

import net.jalnefen.gradle.release.tasks.TaskType

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@interface DependsOn {
  TaskType[] value()
}
