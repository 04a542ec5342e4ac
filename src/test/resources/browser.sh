#!/bin/sh
# Stand-in browser for the tests: xdg-open runs it through BROWSER; it writes down the page asked for.
echo "$1" >> "$BROWSER_LOG"
