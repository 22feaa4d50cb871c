/*
 * Each test calls project() to write and commit a small git project, runs the real gradle there
 * through run(), and checks the exit code, the printed text, the order of executed tasks via
 * ran(), or the files on disk. The build script loads the plugin from target/classes, and EXAMPLE
 * adds a stub bintray script and a local maven repository under build/repo.
 */
package net.jalnefen.gradle.release

import net.jalnefen.gradle.release.annotation.Task
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

// Runs the real gradle on small git projects in a temporary folder.
class ReleasePluginTest {

  static final String REPOSITORY = 'net.jalnefen.gradle.release.repository'
  static final String APPLY = "apply plugin: 'net.jalnefen.gradle.release'\n"
  /**
   * With these templates, 'lib:${version}' matches both lib entries in a.txt but not app:0.9.1, as
   * the release test checks.
   */
  static final String EXAMPLE = """apply plugin: 'java'
apply plugin: 'maven-publish'
$APPLY
apply from: '${new File('stubs/bintray.gradle').absolutePath}'
group = 'g'
version = '1.2.0'
publishing {
  publications { lib(MavenPublication) { from components.java } }
  repositories { maven { url "\$buildDir/repo" } }
}
release { versionedFiles = ['a.txt': 'lib:\${version}', 'b.txt': 'v\${version}'] }
"""
  /**
   * The chain that runs first under both release and snapshot.
   */
  static final List PREPARE = ['checkCleanWorkspace', 'checkRelease', 'updateVersionTemplates', 'prepareRelease']

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder()

  void project(String build) {
    // Ignoring Gradle's own dirs and the bare origin repository keeps a build or a push from
    // making the workspace dirty.
    file('.gitignore', '.gradle/\nbuild/\norigin/\n')
    file('a.txt', 'lib:0.9.1\napp:0.9.1 lib:0.9.1-rc.1')
    file('b.txt', 'v0.1')
    buildFile(build)
    git 'init', '-b', 'master'
    git 'add', '.'
    commit()
  }

  void buildFile(String build) {
    // Puts the compiled plugin classes on the build script's classpath, so the plugin can be
    // applied by its id without being published.
    file('build.gradle', "buildscript { dependencies { classpath files('${new File('target/classes').absolutePath}') } }\n$build")
  }

  void file(String name, String text) {
    new File(tmp.root, name).text = text
  }

  String git(String... args) {
    run(0, ['git', *args])
  }

  void commit() {
    // The -c settings let commit work without a configured identity, --allow-empty lets a test add
    // a commit when nothing changed, and -a picks up edits to tracked files.
    git '-c', 'user.name=t', '-c', 'user.email=t@t', 'commit', '--allow-empty', '-qam', 'c'
  }

  String gradle(int exit = 0, String... args) {
    // A plain console prints each executed task as a line starting with ':name', which ran()
    // relies on.
    run(exit, ['gradle', '--no-daemon', '--console=plain', *args])
  }

  String run(int exit, List command) {
    def process = command.execute(null, tmp.root)
    def out = new StringBuilder()
    // Both streams go into one builder, so error messages can be searched in the returned text and
    // are shown when the assert fails.
    process.waitForProcessOutput(out, out)
    assert process.exitValue() == exit: out
    out
  }

  // the tasks of these names that ran, in their order
  static List ran(String out, List names) {
    // For example, the lines ':checkRelease' and ':compileJava' give ['checkRelease'] when only
    // release names are asked for.
    out.findAll(/(?m)^:(\w+)/) { it[1] }.findAll { it in names }
  }

  @Test
  void tasksAreListedAndRunWithoutPublishing() {
    project(APPLY)
    // Only the plugin is applied, so no publish or bintrayUpload task exists and none runs.
    def out = gradle('tasks', '--all', 'release', 'snapshot')
    assert out.contains('Release tasks')
    ReleasePlugin.TASKS*.getAnnotation(Task).each { assert out.contains("${it.value().taskName} - ${it.description()}") }
    def order = PREPARE + ['preRelease', 'release', 'preSnapshot', 'snapshot']
    // Exact equality also shows that each task ran once.
    assert ran(out, order) == order
  }

  @Test
  void releasePublishesAndWritesTheVersion() {
    project(EXAMPLE)
    def order = PREPARE + ['preRelease', 'bintrayUpload', 'publish', 'release']
    assert ran(gradle('release'), order) == order
    def jar = "$tmp.root.name-1.2.0.jar"
    assert new File(tmp.root, "build/repo/g/$tmp.root.name/1.2.0/$jar").file && new File(tmp.root, "build/bintray/$jar").file
    // Only the text matching a template changes: 'lib:0.9.1-rc.1' becomes 'lib:1.2.0', while
    // 'app:0.9.1' stays.
    assert ['a.txt', 'b.txt'].collect { new File(tmp.root, it).text } == ['lib:1.2.0\napp:0.9.1 lib:1.2.0', 'v1.2.0']
  }

  @Test
  void snapshotPublishes() {
    project(EXAMPLE)
    def order = PREPARE + ['preSnapshot', 'publish', 'bintrayUpload', 'snapshot']
    // The snapshot runs everything in the listed order except bintrayUpload.
    assert ran(gradle('snapshot'), order) == order - 'bintrayUpload'
  }

  @Test
  void missingVersionedFileFailsNamingIt() {
    project(APPLY + "release { versionedFiles = ['missing.md': 'v\${version}'] }")
    assert gradle(1, 'updateVersionTemplates').contains('missing.md')
  }

  @Test
  void dirtyWorkspaceStopsTheRelease() {
    project(APPLY)
    file('b.txt', 'changed')
    // The message carries git's porcelain status line for the edited file.
    assert gradle(1, 'release') =~ /Workspace is not clean \s+M b.txt/
    assert gradle(0, 'release', '-PcleanWorkspaceCheckDisabled=true').contains(':checkCleanWorkspace SKIPPED')
  }

  @Test
  void projectRepositoryAnswersFromGit() {
    project(APPLY + 'println "repo: $projectRepository.currentBranch $projectRepository.tag ' +
        '$projectRepository.upstream $projectRepository.synced [$projectRepository.status]"')
    // With no tag, git describe fails, and its message ends up in the failed build's output.
    assert gradle(1, 'help').contains('git describe --tags --abbrev=0: fatal: No names found')
    git 'tag', 'v1'
    git 'init', '--bare', 'origin'
    git 'remote', 'add', 'origin', new File(tmp.root, 'origin').path
    git 'push', '-u', 'origin', 'master'
    // This commit puts HEAD one commit ahead of origin/master, so synced is false while status is
    // still empty.
    commit()
    assert gradle(0, 'help').contains('repo: master v1 origin/master false []')
    git 'push'
    file('new.txt', '')
    // After the push HEAD matches upstream, and the untracked file shows up as '?? new.txt'.
    assert gradle(0, 'help').contains('repo: master v1 origin/master true [?? new.txt]')
  }

  @Test
  void anotherRepositoryReplacesGit() {
    // A map coerced to the interface implements only these two methods.
    def other = "[getStatus: { ' M other' }, getCurrentBranch: { 'other' }] as ${REPOSITORY}.ProjectRepository"
    // The provider is replaced before the plugin is applied, because apply reads it when creating
    // the projectRepository wrapper.
    project("${REPOSITORY}.ProjectRepositoryProvider.instance.projectRepository = $other\n$APPLY" +
        'println "repo: $projectRepository.currentBranch"')
    def out = gradle(1, 'checkCleanWorkspace')
    assert out.contains('repo: other') && out =~ /Workspace is not clean \s+M other/
    buildFile(APPLY + "checkCleanWorkspace.repository = $other")
    // Committing the build file leaves real git clean, so the failure can only come from the
    // repository set on the task.
    commit()
    assert gradle(1, 'checkCleanWorkspace') =~ /Workspace is not clean \s+M other/
  }
}
