#!/usr/bin/env bash
# Development aid: runs Maven tests in a private copy of the tree, so that several people can run
# tests at once. Usage: build/test-copy.sh NAME [maven args...], e.g. build/test-copy.sh me -Dtest=StartFlowTest
name=${1:?name}; shift
src="$(cd "$(dirname "$0")/.." && pwd)"; dst=/tmp/test-copy-$name
mkdir -p "$dst"
rsync -a --delete --exclude target --exclude .git "$src/" "$dst/main/"
mkdir -p "$dst/main/target"; [ -d "$dst/target-keep" ] && cp -a "$dst/target-keep/." "$dst/main/target/" 2>/dev/null
cd "$dst/main" && mvn -B -o -q test -Dsurefire.failIfNoSpecifiedTests=false "$@"; rc=$?
rm -rf "$dst/target-keep"; cp -a "$dst/main/target" "$dst/target-keep"
grep -h -E 'Tests run:|FAIL' target/surefire-reports/*.txt 2>/dev/null | head -40
exit $rc
