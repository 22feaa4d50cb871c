/*
 * Applied by Gradle: adds the release settings, projectRepository and the release tasks, with
 * their graph from the tasks' annotations.
 */
package net.jalnefen.gradle.release

import net.jalnefen.gradle.release.annotation.Dependents
import net.jalnefen.gradle.release.annotation.DependsOn
import net.jalnefen.gradle.release.annotation.Task
import net.jalnefen.gradle.release.repository.ProjectRepositoryProvider
import net.jalnefen.gradle.release.repository.ProjectRepositoryWrapper
import net.jalnefen.gradle.release.tasks.*

import org.gradle.api.Plugin
import org.gradle.api.Project

class ReleasePlugin implements Plugin<Project> {

  static final List<Class<? extends AbstractReleaseTask>> TASKS = [CheckCleanWorkspaceTask, CheckReleaseTask,
      UpdateVersionTemplatesTask, PrepareReleaseTask, PreReleaseTask, ReleaseTask, PreSnapshotTask, SnapshotTask]

  private final Map<TaskContextKey, TaskContext> contexts = [:]

  @Override
  void apply(Project project) {
    project.extensions.create('release', ReleaseExtension)
    project.extensions.add('projectRepository',
        new ProjectRepositoryWrapper(project, ProjectRepositoryProvider.instance.projectRepository))
    TASKS.each { type ->
      Task info = type.getAnnotation(Task)
      def task = project.tasks.create(info.value().taskName, type)
      task.group = 'release'
      task.description = info.description()
      contexts[key(info.value(), project)] = TaskContext.builder().task(task).type(info.value())
          .parent(info.parent())
          .dependencies(type.getAnnotation(DependsOn)?.value())
          .dependents(type.getAnnotation(Dependents)?.value()).build()
    }
    contexts.values().each { context ->
      context.dependencies.each { context.task.dependsOn(it.taskName) }
      def parent = contexts[key(context.parent, project)]?.task
      parent?.dependsOn(context.task)
      // also for a dependent that a later plugin adds
      context.dependents.each { dependent ->
        project.tasks.matching { it.name == dependent.taskName }.all {
          it.dependsOn(context.task)
          parent?.dependsOn(it)
        }
      }
    }
  }

  private static TaskContextKey key(TaskType type, Project project) {
    TaskContextKey.builder().type(type).project(project).build()
  }
}
