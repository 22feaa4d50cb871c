/*
 * Groups a release task with its own, parent, dependency and dependent task types; annotations
 * generate a builder, equality and toString.
 */
package net.jalnefen.gradle.release.tasks

import groovy.transform.EqualsAndHashCode
import groovy.transform.ToString
import groovy.transform.builder.Builder

@Builder
@EqualsAndHashCode
@ToString(includeNames = true)
class TaskContext {
  AbstractReleaseTask task
  TaskType type
  TaskType parent
  TaskType[] dependencies
  TaskType[] dependents
}
